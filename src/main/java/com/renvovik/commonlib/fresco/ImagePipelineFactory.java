/*
 * Builds Fresco ImagePipelineConfig objects and keeps the first one built in a static field shared
 * by the four public getters. getDefaultConfig builds Fresco's defaults with downsampling turned
 * on. getConfig builds a config with a bounded bitmap memory cache and two size-limited disk
 * caches. In both paths a given OkHttpClient replaces the network fetcher. Once a config is
 * stored, later calls to either method return it and ignore their context and client arguments.
 */
package com.renvovik.commonlib.fresco;

import android.content.Context;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

/**
 * Factory for creating ImagePipeline configuration with different settings.
 */
public class ImagePipelineFactory {

    private ImagePipelineFactory() {

    }

    /**
     * Disk limits in bytes; ByteConstants.MB is 1024 * 1024, so 5 * MB is 5,242,880 bytes.
     */
    public static final int SMALL_CACHE_VERY_LOW_DISK_SIZE = 5 * ByteConstants.MB;
    public static final int MEDIUM_DISK_CACHE_SIZE = 10 * ByteConstants.MB;
    public static final int LARGE_DISK_CACHE_SIZE = 20 * ByteConstants.MB;
    public static final int MAIN_CACHE_VERY_LOW_DISK_SIZE = 10 * ByteConstants.MB;
    public static final int MAIN_CACHE_LOW_DISK_SIZE = 30 * ByteConstants.MB;
    public static final int DISK_CACHE_MAX_SIZE = 50 * ByteConstants.MB;
    private static final String SMALL_IMAGE_CACHE_DIR = "tradingSmallImageCache";
    private static final String IMAGE_CACHE_DIR = "tradingImageCache";

    /**
     * The cast applies to maxMemory() before the division. With a 256 MB heap limit this gives
     * 268435456 / 8 = 33554432 (32 MB), and MEMORY_CACHE_SIZE is half of that, 16 MB.
     */
    private static final int HEAP_CACHE_SIZE = (int) Runtime.getRuntime().maxMemory() / 8;
    public static final int MEMORY_CACHE_SIZE = HEAP_CACHE_SIZE / 2;

    /**
     * Read and written by both getters without synchronization; whichever getter stores a config
     * first fixes it for all later calls.
     */
    private static ImagePipelineConfig sharedConfig;

    public static ImagePipelineConfig getDefaultConfig(Context context) {
        return getDefaultConfig(context, null);
    }

    public static ImagePipelineConfig getDefaultConfig(Context context, OkHttpClient client) {
        if (sharedConfig == null) {
            ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context);

            if (client != null) {
                builder.setNetworkFetcher(new OkHttpNetworkFetcher(client));
            }

            sharedConfig = builder.setDownsampleEnabled(true).build();
        }

        return sharedConfig;
    }

    public static ImagePipelineConfig getConfig(Context context) {
        return getConfig(context, null);
    }

    public static ImagePipelineConfig getConfig(Context context, OkHttpClient client) {
        // If buildConfig returned null, the field stays null and the next call tries again.
        if (sharedConfig == null) {
            sharedConfig = buildConfig(context, client);
        }

        return sharedConfig;
    }

    private static ImagePipelineConfig buildConfig(Context context, OkHttpClient client) {
        ImagePipelineConfig config = null;

        try {
            // The arguments are total cache bytes, entry count, eviction-queue bytes,
            // eviction-queue entries and largest entry size, so only the byte totals are bounded.
            final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(MEMORY_CACHE_SIZE,
                    Integer.MAX_VALUE,
                    MEMORY_CACHE_SIZE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);

            // The supplier returns the same params object on every call, so the limits never
            // change after the config is built.
            Supplier<MemoryCacheParams> memoryCacheParamsSupplier = new Supplier<MemoryCacheParams>() {

                @Override
                public MemoryCacheParams get() {
                    return memoryCacheParams;
                }
            };

            // Small images go under the app's internal cache directory, with a 50 MB limit that
            // drops to 10 MB on low disk space and 5 MB on very low.
            DiskCacheConfig smallImageDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                    .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                    .setBaseDirectoryName(SMALL_IMAGE_CACHE_DIR)
                    .setMaxCacheSize(DISK_CACHE_MAX_SIZE)
                    .setMaxCacheSizeOnLowDiskSpace(MAIN_CACHE_VERY_LOW_DISK_SIZE)
                    .setMaxCacheSizeOnVeryLowDiskSpace(SMALL_CACHE_VERY_LOW_DISK_SIZE)
                    .build();

            // The main cache sits in a directory at the root of external storage, limited to 50
            // MB, 30 MB on low disk space and 10 MB on very low.
            DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                    .setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile())
                    .setBaseDirectoryName(IMAGE_CACHE_DIR)
                    .setMaxCacheSize(DISK_CACHE_MAX_SIZE)
                    .setMaxCacheSizeOnLowDiskSpace(MAIN_CACHE_LOW_DISK_SIZE)
                    .setMaxCacheSizeOnVeryLowDiskSpace(MAIN_CACHE_VERY_LOW_DISK_SIZE)
                    .build();

            ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context)
                    .setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier)
                    .setMainDiskCacheConfig(mainDiskCacheConfig)
                    .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig);

            if (client != null) {
                builder.setNetworkFetcher(new OkHttpNetworkFetcher(client));
            }

            config = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return config;
    }
}
