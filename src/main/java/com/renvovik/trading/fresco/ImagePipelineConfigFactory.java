/*
 * Builds one Fresco ImagePipelineConfig per process and keeps it in a static field, so later
 * callers get the same object. getSimpleConfig uses Fresco defaults with downsampling on.
 * getConfig goes through buildConfig, which sets a bitmap memory cache of half of one eighth of
 * the heap plus separate small-image and main disk caches. Both paths can swap in an OkHttp
 * network fetcher and share sharedConfig, so whichever getter runs first fixes the config for all.
 */
package com.renvovik.trading.fresco;

import android.content.Context;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import okhttp3.OkHttpClient;

public class ImagePipelineConfigFactory {

    //一些初始化配置参数
    public static final int DEFAULT_CACHE_SIZE = 20 * ByteConstants.MB;
    /**可用的磁盘缓存大小 充足阈值*/
    public static final int MAX_CACHE_SIZE = 50 * ByteConstants.MB;
    /**可用的磁盘缓存大小 低 阈值*/
    public static final int MAIN_CACHE_LOW_DISK_SIZE = 30 * ByteConstants.MB;
    /**可用的磁盘缓存大小 极低 阈值*/
    public static final int MAIN_CACHE_VERY_LOW_DISK_SIZE = 10 * ByteConstants.MB;
    /**小图片可用的磁盘缓存大小 低 阈值*/
    public static final int SMALL_CACHE_LOW_DISK_SIZE = 10 * ByteConstants.MB;
    /**小图片可用的磁盘缓存大小 极低 阈值*/
    public static final int SMALL_CACHE_VERY_LOW_DISK_SIZE = 5 * ByteConstants.MB;
    /**内存缓存总大小：最大可用内存的1/8*/
    private static final int TOTAL_MEMORY_CACHE_SIZE = (int) Runtime.getRuntime().maxMemory()/8;

    /**
     * Half of TOTAL_MEMORY_CACHE_SIZE. With a 256 MB heap limit, TOTAL is 268435456 / 8 = 32 MB
     * and this is 16 MB; the int cast applies to maxMemory before the division.
     */
    public static final int BITMAP_CACHE_SIZE = TOTAL_MEMORY_CACHE_SIZE / 2;

    /**
     * Set by the first successful call of either getter family and never reset, so later calls
     * return it and ignore their Context and client arguments.
     */
    private static ImagePipelineConfig sharedConfig;

    private static final String SMALL_IMAGE_CACHE_DIR_NAME = "tradingSmallImageCache";
    private static final String IMAGE_CACHE_DIR_NAME = "tradingImageCache";

    private ImagePipelineConfigFactory() {

    }

    /**
     * Creates a shared config using the default values with downsampling enabled.
     */
    public static ImagePipelineConfig getSimpleConfig(Context context){
        return getSimpleConfig(context,null);
    }

    /**
     * Creates a shared config using the default values with downsampling enabled.
     * If a client is given, images are fetched with OkHttp.
     */
    public static ImagePipelineConfig getSimpleConfig(Context context, OkHttpClient client){
        // Downsampling is the only setting changed here, and caches stay at Fresco defaults unless
        // getConfig already filled sharedConfig.
        if (sharedConfig == null) {
            ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context);
            if(client!=null){
                configBuilder.setNetworkFetcher(new OkHttpNetworkFetcher(client));
            }
            sharedConfig = configBuilder.setDownsampleEnabled(true)
                    .build();
        }
        return sharedConfig;
    }

    /**
     * Get a shared ImagePipelineConfig with custom memory and disk caches.
     */
    public static ImagePipelineConfig getConfig(Context context){
        return getConfig(context,null);
    }

    public static ImagePipelineConfig getConfig(Context context,OkHttpClient client){
        // If buildConfig returned null, the field stays null and the next call tries to build
        // again.
        if (sharedConfig == null) {
            sharedConfig = buildConfig(context,client);
        }
        return sharedConfig;
    }

    private static ImagePipelineConfig buildConfig(Context context, OkHttpClient client){
        ImagePipelineConfig imagePipelineConfig = null;
        try {
            // Arguments follow Fresco's order: max cache bytes, max entries, eviction queue bytes,
            // eviction queue entries, max entry bytes. The Integer.MAX_VALUE values leave counts
            // and single-entry size unbounded, so only the byte totals limit the cache.
            final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(
                    //我们的内存存储最大空间不超过BITMAP_CACHE_SIZE
                    BITMAP_CACHE_SIZE,
                    Integer.MAX_VALUE,
                    BITMAP_CACHE_SIZE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
            // Returns the same params instance on every call, so the memory limits stay fixed for
            // the life of the pipeline.
            Supplier<MemoryCacheParams> supplier = new Supplier<MemoryCacheParams>() {
                @Override
                public MemoryCacheParams get() {
                    return memoryCacheParams;
                }
            };
            //小图片磁盘缓存
            DiskCacheConfig smallImagesDiskCacheConfig =
                    //缓存在getApplicationContext().getCacheDir()下
                    DiskCacheConfig.newBuilder(context).setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                            .setBaseDirectoryName(SMALL_IMAGE_CACHE_DIR_NAME)
                            //小图片缓存最大大小为MAX_CACHE_SIZE
                            .setMaxCacheSize(MAX_CACHE_SIZE)
                            .setMaxCacheSizeOnLowDiskSpace(SMALL_CACHE_LOW_DISK_SIZE)
                            .setMaxCacheSizeOnVeryLowDiskSpace(SMALL_CACHE_VERY_LOW_DISK_SIZE)
                            .build();
            //主磁盘缓存
            DiskCacheConfig mainDiskCacheConfig =
                    //缓存在Environment.getExternalStorageDirectory()下
                    DiskCacheConfig.newBuilder(context).setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile())
                            .setBaseDirectoryName(IMAGE_CACHE_DIR_NAME)
                            .setMaxCacheSize(MAX_CACHE_SIZE)
                            .setMaxCacheSizeOnLowDiskSpace(MAIN_CACHE_LOW_DISK_SIZE)
                            .setMaxCacheSizeOnVeryLowDiskSpace(MAIN_CACHE_VERY_LOW_DISK_SIZE)
                            .build();
            // Small images go under the app's internal cache directory with limits of 50, 10 and 5
            // MB for normal, low and very low disk space, while main images use the external
            // storage root with 50, 30 and 10 MB.
            ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context)
                    .setBitmapMemoryCacheParamsSupplier(supplier)
                    .setMainDiskCacheConfig(mainDiskCacheConfig)
                    .setSmallImageDiskCacheConfig(smallImagesDiskCacheConfig);

            // Without a client the builder keeps Fresco's default network fetcher.
            if(client != null){
                configBuilder.setNetworkFetcher(new OkHttpNetworkFetcher(client));
            }
            imagePipelineConfig = configBuilder.build();
        } catch (Exception e) {
            // Any exception is only printed, so imagePipelineConfig is still null and that null is
            // returned to getConfig.
            e.printStackTrace();
        }
        return imagePipelineConfig;
    }

}
