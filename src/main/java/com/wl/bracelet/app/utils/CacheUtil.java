/*
 * Maps a URL to a cache file path: the file name is the URL's MD5 hex digest plus ".amr", inside
 * an IMAGECACHE folder under the app's cache directory, so the same URL always gives the same
 * file.
 */
package com.wl.bracelet.app.utils;

import android.text.TextUtils;

import com.weldelix.mymediaplayer.MyApplication;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheUtil {

       public static File getCacheFile(String url) {
             // Only builds the path; the file itself may or may not exist yet.
             return new File(getCacheDir(),md5(url)+".amr");
       }

        private static String getCacheDir() {
           //指定存储路径 /data/data/packname/cache 下
            File imagecache = new File(MyApplication.getApplication().getCacheDir(),"IMAGECACHE");
            // Creates just this one folder level on first use; the app cache directory is its
            // parent.
            if(!imagecache.exists()) {
               imagecache.mkdir();
           }
            return imagecache.getAbsolutePath();
       }

       private static String md5(String url) {
            // A null or empty URL skips hashing and returns an empty string, so all such URLs
            // share one file.
            if(TextUtils.isEmpty(url)) {
                return"";
           }
           MessageDigest md5 =null;
          try{
                //初始化MessageDigest类的实例
                md5 = MessageDigest.getInstance("MD5");

               byte[] bytes = md5.digest(url.getBytes());
               String result ="";
               for(byte b : bytes){
                    // Masking with 0xff turns a negative byte into 0–255, for example -1 becomes
                    // "ff"; a single digit such as 10 gives "a" and is padded to "0a", so 16 bytes
                    // always give 32 characters.
                    String temp = Integer.toHexString(b & 0xff);
                   if(temp.length()==1){
                        temp ="0"+ temp;
                   }
                   result += temp;
               }
               return result;
           } catch(NoSuchAlgorithmException e) {
                e.printStackTrace();
               return"";
           }
       }

    }
