// Stand-in for the Varioqub remote-config SDK (com.yandex.varioqub:config and its AppMetrica adapter), which no registry here serves.
package com.yandex.varioqub.config;

public interface OnActivateCompleteListener {
    void onActivateComplete();
}
