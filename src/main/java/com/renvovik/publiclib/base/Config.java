package com.renvovik.publiclib.base;

/**
 * <b>功能描述:</b> 基础配置存放类 <br>
 */

public class Config extends com.renvovik.commonlib.Config {
}
