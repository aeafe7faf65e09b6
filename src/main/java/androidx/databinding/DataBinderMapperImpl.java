package androidx.databinding;

import android.view.View;

import com.brilelor.oneapp.R;
import com.brilelor.oneapp.databinding.ItemMyNetworkBindingImpl;

/**
 * The app's data-binding mapper: the binding class for each of its data-binding layouts
 * (item_my_network only). A layout's root carries the tag "layout/name_0", as data binding
 * writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.item_my_network) {
            Object tag = view.getTag();
            if ("layout/item_my_network_0".equals(tag)) {
                return new ItemMyNetworkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_my_network is invalid. Received: " + tag);
        }
        return null;
    }
}
