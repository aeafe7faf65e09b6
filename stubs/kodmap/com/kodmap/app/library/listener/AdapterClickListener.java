// Stand-in for the KM popup image slider's com.kodmap.app.library.listener.AdapterClickListener
// (library not served here): a click on the item at a position.
package com.kodmap.app.library.listener;

public interface AdapterClickListener {
    void onClick(int position);
}
