// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect:agconnect-core), which no registry here serves.
package com.huawei.agconnect;

/** The app's AppGallery Connect settings, read by slash-separated path such as "client/app_id". */
public interface AGConnectOptions {
    String getString(String path);
}
