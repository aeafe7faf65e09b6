// Stand-in for a Zoom Meeting SDK internal helper, us.zoom.proguard.AppStringBuilder (SDK not
// served here): a string builder started from a first piece.
package us.zoom.proguard;

public final class AppStringBuilder {
    private final StringBuilder builder;

    private AppStringBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public static AppStringBuilder create(String start) {
        return new AppStringBuilder(start);
    }

    public AppStringBuilder append(long value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
