/*
 * Shows local image files in a RecyclerView grid and, when selection is on, tracks the images the
 * user picks, up to a limit. onBindViewHolder has Fresco decode each ImageData path at the size of
 * the shared layout params. In selection mode it also wires the check icon to changeSelects and
 * the whole cell to startBeautyGallery. Selection is held twice, as each ImageData's selected flag
 * and as the selects path list, and changeSelects and setSelect update both together.
 * setLayout_params must be called before any item binds, because binding reads its width and
 * height.
 */
package org.torbera.gallery.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvovik.trading.R;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import org.torbera.gallery.BeautyImageSelectActivity;
import org.torbera.gallery.bean.ImageData;

/**
 * 图片适配器
 * 为列表提供数据，使其显示本地图片
 */
public class ImageAdapter extends RecyclerView.Adapter< ImageAdapter.ImageVH > {

    private final static String TAG = "ImageAdapter";

    private boolean show_select = false; // 是否显示选择框
    /**
     * Shared by every cell: its width and height size the drawee view and the decode resize in
     * onBindViewHolder.
     */
    private RelativeLayout.LayoutParams layout_params;

    private Activity context;
    /**
     * Maximum number of paths selects may hold. A value of 1 makes changeSelects replace the
     * earlier pick instead of refusing the new one.
     */
    private int count = 4;
    //当前选中
    private ArrayList< String > selects = new ArrayList<>();
    private List< ImageData > list = new ArrayList<>(); // 需要显示的图片list
    /**
     * Position of the most recent pick. Only single-pick mode reads it, to clear the earlier pick;
     * it stays -1 until something is selected.
     */
    private int last_checked_position = -1;


    public ImageAdapter( Activity context, List< ImageData > list ) {
        this.context = context;
        this.list = list;
    }

    public ImageAdapter( Activity context, List< ImageData > list, boolean show_select ) {
        this.context = context;
        this.list = list;
        this.show_select = show_select;
    }

    /**
     * Looks up the drawee and check-icon views once so that binding can reuse them; the holder's
     * root is the whole inflated cell.
     */
    public ImageAdapter.ImageVH onCreateViewHolder( ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_image_gallery, parent, false );
        ImageVH vh = new ImageVH( view );
        vh.sdv = ( SimpleDraweeView ) view.findViewById( R.id.sdv );
        vh.iv = ( ImageView ) view.findViewById( R.id.iv );
        return vh;
    }

    @Override
    public void onBindViewHolder( final ImageVH vh, final int position ) {

        JLog.d( TAG, "[onBindViewHolder] i:" + position );

        final ImageData data = list.get( position );

        vh.sdv.setLayoutParams( layout_params );

        // fresco控件加载本地图片
        Uri img_uri = Uri.parse( "file://" + data.getPath() );
        JLog.i( TAG, "img_uri:" + data.getPath() );

        // Resizing to the cell's width and height means Fresco decodes a thumbnail-sized bitmap
        // rather than the full file.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource( img_uri )
                .setResizeOptions( new ResizeOptions( layout_params.width, layout_params.height ) )
                .build();

        // Passing the old controller lets Fresco reuse it when a recycled holder is rebound to
        // another path.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController( vh.sdv.getController() )
                .setImageRequest( imageRequest )
                .build();
        vh.sdv.setController( draweeController );

        if( show_select ){
            vh.iv.setVisibility( View.VISIBLE );
            if( data.isSelected() ){
                vh.iv.setBackgroundResource( R.drawable.checked_blue );
            } else{
                vh.iv.setBackgroundResource( R.drawable.uncheck_gray );
            }
            vh.iv.setOnClickListener( new View.OnClickListener() {
                @Override public void onClick( View view ) {
                    changeSelects( position );
                }
            } );
            // Tapping the cell outside the icon opens the full-size selector instead of toggling
            // selection.
            vh.root.setOnClickListener( new View.OnClickListener() {
                @Override public void onClick( View view ) {
                    startBeautyGallery( position );
                }
            } );

        } else{
            vh.iv.setVisibility( View.GONE );
        }

    }
    /**
     * Passes the tapped file, its position, the current pick count, the limit and its selected
     * state to BeautyImageSelectActivity. Request code 110 routes the answer back to the hosting
     * activity's onActivityResult.
     */
    private void startBeautyGallery( int position ){
        Intent intent = new Intent( context, BeautyImageSelectActivity.class );
        Bundle bundle = new Bundle();
        bundle.putParcelable( "path_key", Uri.parse( "file://" + list.get( position ).getPath() ) );
        bundle.putInt( "check_count", getSelects().size() );
        bundle.putInt( "position", position );
        bundle.putInt( "max_count", count );
        bundle.putBoolean( "has_checked", list.get( position ).isSelected() );
        intent.putExtras( bundle );
        context.startActivityForResult( intent, 110 );
    }

    /**
     * The parameter shadows the field; this.last_checked_position is the previous pick. With count
     * 4 and four paths held, tapping a fifth unselected item only shows the limit toast. With
     * count 1 and item 2 picked, tapping item 5 unselects item 2 and empties selects, then picks
     * item 5 and records 5.
     */
    private void changeSelects( int last_checked_position ){
        if( !list.get( last_checked_position ).isSelected() ){
            // 非选中时 是否超过最大值
            if( count == 1 ){
                // 选择一张时， 判断之前有无选择， 有则去掉之前在selects中的值
                if( selects.size() == 1 ){
                    list.get( this.last_checked_position ).setSelected( false );
                    selects.clear();
                    notifyItemChanged( this.last_checked_position );
                }
                selects.add( list.get( last_checked_position ).getPath() );
                list.get( last_checked_position ).setSelected( true );
                notifyItemChanged( last_checked_position );
                this.last_checked_position = last_checked_position;
            } else{ // 选择多张
                if( selects.size() < count ){
                    selects.add( list.get( last_checked_position ).getPath() );
                    list.get( last_checked_position ).setSelected( true );
                    notifyItemChanged( last_checked_position );
                    this.last_checked_position = last_checked_position;
                } else{        //提示最多图片张数
                    Toast.makeText( context, context.getString( R.string.over_image_num ), Toast.LENGTH_SHORT ).show();
                }
            }
        } else{ // 选中时，去掉此选中
            selects.remove( list.get( last_checked_position ).getPath() );
            list.get( last_checked_position ).setSelected( false );
            notifyItemChanged( last_checked_position );
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ArrayList< String > getSelects(){
        return selects;
    }

    /**
     * Applies a selection change from outside the grid without calling notifyItemChanged, so a
     * caller that needs the cell redrawn must notify it.
     */
    public void setSelect( int position, boolean is_selected ){
        // The flag is set first. On the limit branch it is reset to whether the path is already
        // held, so with count 4 and four other paths held, selecting a new item leaves it
        // unselected and shows the toast.
        list.get( position ).setSelected( is_selected );
        if( is_selected ){
            if( selects.size() < count ){
                selects.add( list.get( position ).getPath() );
                list.get( position ).setSelected( true );
                this.last_checked_position = position;
            } else{        //提示最多图片张数
                list.get( position ).setSelected( selects.contains( list.get( position ).getPath() ) );
                Toast.makeText( context, context.getString( R.string.over_image_num ), Toast.LENGTH_SHORT ).show();
            }
        } else{
            selects.remove( list.get( position ).getPath() );
            list.get( position ).setSelected( false );
        }
    }


    /**
     * Holds the cell's drawee, check icon and root; onCreateViewHolder fills in iv and sdv, not
     * this constructor.
     */
    public class ImageVH extends RecyclerView.ViewHolder{
        public ImageView iv;
        public SimpleDraweeView sdv;
        public View root;

        public ImageVH( View root ) {
            super( root );
            this.root = root;
        }
    }

    public int getCount(){
        return count;
    }

    /**
     * Changing the limit does not trim selects; it only affects later picks.
     */
    public void setCount( int count ){
        this.count = count;
    }

    public RelativeLayout.LayoutParams getLayout_params(){
        return layout_params;
    }

    public void setLayout_params( RelativeLayout.LayoutParams layout_params ){
        this.layout_params = layout_params;
    }

}
