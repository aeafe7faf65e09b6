// Stand-in for the KM popup image slider's com.kodmap.app.library.PopopDialogBuilder (library not
// served here): a full-screen dialog that pages through a list of image URLs, with an optional
// row of thumbnails (the current one marked with the selector drawable) and a close button. It
// inflates the slider layouts the app holds (km_dialog_popup, km_item_slider, km_item_thumb).
package com.kodmap.app.library;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilelor.oneapp.databinding.KmDialogPopupBinding;
import com.brilelor.oneapp.databinding.KmItemSliderBinding;
import com.brilelor.oneapp.databinding.KmItemThumbBinding;
import com.bumptech.glide.Glide;
import com.kodmap.app.library.constant.ScaleType;

import java.util.ArrayList;
import java.util.List;

public class PopopDialogBuilder {

    private final Context context;
    private final List<String> images = new ArrayList<>();
    private int closeDrawable;
    private boolean showThumbSlider;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int selectorIndicator;
    private boolean zoomable;

    public PopopDialogBuilder(Context context) {
        this.context = context;
    }

    public PopopDialogBuilder setList(List<String> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    public PopopDialogBuilder setCloseDrawable(int drawableRes) {
        closeDrawable = drawableRes;
        return this;
    }

    public PopopDialogBuilder showThumbSlider(boolean show) {
        showThumbSlider = show;
        return this;
    }

    public PopopDialogBuilder setSliderImageScaleType(ScaleType type) {
        scaleType = type;
        return this;
    }

    public PopopDialogBuilder setSelectorIndicator(int drawableRes) {
        selectorIndicator = drawableRes;
        return this;
    }

    public PopopDialogBuilder setIsZoomable(boolean isZoomable) {
        zoomable = isZoomable;
        return this;
    }

    public Dialog build() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        KmDialogPopupBinding binding = KmDialogPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        if (closeDrawable != 0) binding.kmIvClose.setImageResource(closeDrawable);
        binding.kmIvClose.setOnClickListener(v -> dialog.dismiss());

        binding.kmViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                KmItemSliderBinding item = KmItemSliderBinding.inflate(LayoutInflater.from(context), container, false);
                item.kmIvItemSlider.setScaleType(scaleType.toImageViewScaleType());
                item.kmIvItemSlider.setZoomable(zoomable);
                Glide.with(context).load(images.get(position)).into(item.kmIvItemSlider);
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        if (showThumbSlider) {
            ThumbAdapter thumbs = new ThumbAdapter(binding.kmViewPager);
            binding.kmRvThumb.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.kmRvThumb.setAdapter(thumbs);
            binding.kmViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    thumbs.notifyDataSetChanged();
                    binding.kmRvThumb.scrollToPosition(position);
                }
            });
        } else {
            binding.kmRvThumb.setVisibility(View.GONE);
        }
        return dialog;
    }

    private class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.Holder> {
        private final ViewPager pager;

        ThumbAdapter(ViewPager pager) {
            this.pager = pager;
        }

        class Holder extends RecyclerView.ViewHolder {
            final KmItemThumbBinding item;

            Holder(KmItemThumbBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(KmItemThumbBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            boolean current = position == pager.getCurrentItem();
            holder.item.kmIvThumb.setBackgroundResource(current ? selectorIndicator : 0);
            holder.item.kmIvThumb.setSelected(current);
            Glide.with(context).load(images.get(position)).into(holder.item.kmIvThumb);
            holder.itemView.setOnClickListener(v -> pager.setCurrentItem(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
