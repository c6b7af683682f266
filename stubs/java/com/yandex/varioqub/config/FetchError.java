// Stand-in for the Varioqub remote-config SDK (com.yandex.varioqub:config and its AppMetrica adapter), which no registry here serves.
package com.yandex.varioqub.config;

/** Why a fetch of the remote config failed. */
public enum FetchError { NOT_INITIALIZED, REQUEST_THROTTLED }
