/*
 * Retrofit converter factory with a helper that copies a stream into a new timestamped APK file
 * and returns that file.
 */
package com.renvovik.trading.net.retrofit.converter;

import com.renvovik.commonlib.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Converter;

public class ApkConverter extends Converter.Factory{

    /**
     * 把输入流写入一个新的 .apk 文件，出错时返回 null
     */
    private File convertStream2Apk(InputStream inputSteam) throws IOException {
        FileOutputStream fileOut = null;
        try {
            // The millisecond time is appended directly to FileUtil.getApkPath(), so that path
            // must end with a separator for the file to land inside the directory.
            File apkFile = new File(FileUtil.getApkPath() + System.currentTimeMillis() + ".apk");
            apkFile.createNewFile();
            fileOut = new FileOutputStream(apkFile);

            byte[] bytes = new byte[526];
            int len = 0;
            // Copies in chunks of at most 526 bytes until read returns -1 at end of stream.
            while ((len = inputSteam.read(bytes))>0){
                fileOut.write(bytes,0,len);
            }
            return apkFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if(fileOut!=null){
                fileOut.close();
            }
        }
    }
}
