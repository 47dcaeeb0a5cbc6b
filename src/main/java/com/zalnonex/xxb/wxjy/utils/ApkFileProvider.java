package com.zalnonex.xxb.wxjy.utils;

import android.support.v4.content.FileProvider;

/**
 * Describe：安装Apk下载的文件FileProvider
 **/
public class ApkFileProvider extends FileProvider {
}
