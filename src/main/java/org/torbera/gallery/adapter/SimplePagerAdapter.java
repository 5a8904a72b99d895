/*
 * Serves a fixed list of prebuilt views as ViewPager pages. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key. That lets isViewFromObject
 * match pages by identity and destroyItem remove them by position. No page state is saved or
 * restored.
 */
package org.torbera.gallery.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.JLog;

import java.util.List;

/**
 * 以View列表为页面的Adapter，重写 isViewFromObject  destroyItem  instantiateItem 三个方法
 * 1.isViewFromObject：判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否关联。如果是，返回true;否则返回false；
 * 2.instantiateItem：将当前视图添加到ViewGroup中
 * 3.destroyItem：从container中移除position对应的视图
 */
public class SimplePagerAdapter extends PagerAdapter {
    private static final String TAG = "SimplePagerAdapter";
    /**
     * Each view is attached to the pager while its page is live, so it must have no other parent
     * when instantiateItem adds it.
     */
    private List<? extends View> list;
    private Activity activity;

    public SimplePagerAdapter( List<? extends View> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    /**
     * 判断ViewPager中总共多少屏幕
     */
    public int getCount() {
        return list.size();
    }

    @Override
    /**
     * 判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否是 原先那个key;  如果是，返回true;否则返回false
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default reports every page as unchanged, so notifyDataSetChanged does not rebuild
        // pages already created.
        return super.getItemPosition(object);
    }
    @Override
    /**
     * 比较重要的一个方法，将当前视图添加到container中
     */
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position), new ViewGroup.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT));
        JLog.d(TAG,"instantiateItem position:"+position);
        return list.get(position);
    }


    @Override
    /**
     * 删除一页,对object中存在的这个视图，在container中删除、
     */
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(list.get(position));

    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // 不恢复状态
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
