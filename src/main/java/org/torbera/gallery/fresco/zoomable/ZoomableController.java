package org.torbera.gallery.fresco.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * 可缩放视图的controller
 * 它根据 viewport 和 imageBounds 计算变换
 */
public interface ZoomableController{
  /**
   * 设置变换矩阵改变时的回调
   */
  void setListener(Listener listener);

  /** 判断控制器是否处于启用状态 */
  boolean isEnabled();

  /** 启用或关闭控制器 */
  void setEnabled( boolean enabled );

  /**
   * 设置图片边界
   * 应在图片实际设置或修改之后调用。
   */
  void setImageBounds( RectF imageBounds );

  /**
   * 设置 视图边界
   * 应在视图大小更改之后调用。
   */
  void setViewBounds( RectF viewBounds );

  /**
   * 处理事件
   * @param event 要处理的触摸事件
   * @return 如果事件已被处理，则为true
   */
  boolean onTouchEvent( MotionEvent event );

  /**
   * 获取控制器包含的当前变换
   */
  Matrix getTransform();

  /**
   * 获取当前变换的缩放比例
   */
  float getScaleFactor();
  /**
   * 收听变换变化的动作。
   */
  interface Listener{
    /**
     * 在变换矩阵改变时调用
     */
    void onTransformChanged( Matrix transform );
  }
}
