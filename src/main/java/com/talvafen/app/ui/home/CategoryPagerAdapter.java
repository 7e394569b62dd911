/*
 * Supplies a ViewPager with one page per Category. Each page inflates item_category, loads
 * BuildConfig.IMAGE_BASE_URL plus the category's image path into a SimpleDraweeView, and reports
 * taps to an optional CategoryClickListener as the page position. The pager calls instantiateItem
 * and destroyItem as pages enter and leave range, and the inflated View itself serves as the page
 * key.
 */
package com.talvafen.app.ui.home;

import com.talvafen.app.BuildConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.widget.listener.CategoryClickListener;

import com.facebook.drawee.drawable.ScalingUtils;

import java.util.List;

public class CategoryPagerAdapter extends PagerAdapter {

    /**
     * Held by reference and read live by getCount and instantiateItem, so a change to the list
     * must be followed by notifyDataSetChanged before the pager sees it.
     */
    private List<Category> categories;

    private CategoryClickListener clickListener;

    public CategoryPagerAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page View itself as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        Category category = categories.get(position);
        View itemView = ((LayoutInflater) container.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_category, null);

        SimpleDraweeView imageView = itemView.findViewById(R.id.categoryImageView);
        imageView.getHierarchy().setPlaceholderImage(R.drawable.museum_placeholder, ScalingUtils.ScaleType.CENTER_CROP);
        imageView.setImageURI(BuildConfig.IMAGE_BASE_URL + category.getImageURL());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The listener is read at click time, so one set after the pages exist still
                    // gets taps; position is the page index captured when this page was built.
                    clickListener.onCategoryClick(position, null);
                }
            }
        });
        container.addView(itemView, 0);
        return itemView;
    }

    public Category getCategory(int index) {
        return categories.get(index);
    }

    public void setClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
