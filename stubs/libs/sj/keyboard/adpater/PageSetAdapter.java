/*
 * Stand-in for XhsEmoticonsKeyboard's PageSetAdapter (no registry serves it; the package name is
 * spelled as the app imports it), written from the app's callers: a PagerAdapter over the pages of
 * all emoticon sets, set after set.
 */
package sj.keyboard.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import sj.keyboard.data.PageEntity;
import sj.keyboard.data.PageSetEntity;

public class PageSetAdapter extends PagerAdapter {
    private final ArrayList<PageSetEntity> pageSetEntityList = new ArrayList<>();

    public ArrayList<PageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }

    /** Adds a set at the end; a null set is left out. */
    public void add(PageSetEntity pageSetEntity) {
        if (pageSetEntity != null) pageSetEntityList.add(pageSetEntity);
    }

    public void remove(int index) {
        pageSetEntityList.remove(index);
    }

    /** First page of the set in the pager, or -1. */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        int start = 0;
        for (PageSetEntity entity : pageSetEntityList) {
            if (entity == pageSetEntity) return start;
            start += entity.getPageCount();
        }
        return -1;
    }

    /** The set that holds this pager page, or null. */
    public PageSetEntity getPageSetEntity(int position) {
        for (PageSetEntity entity : pageSetEntityList) {
            if (position < entity.getPageCount()) return entity;
            position -= entity.getPageCount();
        }
        return null;
    }

    public PageEntity getPageEntity(int position) {
        for (PageSetEntity entity : pageSetEntityList) {
            if (position < entity.getPageCount()) return entity.getPageEntityList().get(position);
            position -= entity.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity entity : pageSetEntityList) count += entity.getPageCount();
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getPageEntity(position).instantiateItem(container, position);
        if (view == null) view = new View(container.getContext());
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
