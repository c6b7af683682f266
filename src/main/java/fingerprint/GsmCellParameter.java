/*
 * Finds the first registered GSM cell among those CellInfoReader lists and joins its country code,
 * network code, LAC and CID with colons. Through TimeCachedParameter a good read is cached, and
 * the unavailable error thrown when no such cell exists lets the cached value stand in.
 */
package fingerprint;

import android.content.Context;
import android.telephony.CellIdentityGsm;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The registered GSM cell as "mcc:mnc:lac:cid".
 */
class GsmCellParameter extends TimeCachedParameter<String> {
    private final Context context;

    GsmCellParameter(Context context, ValueCache cache) {
        super(ParameterType.GsmCell, cache);
        this.context = context;
    }

    @Override
    protected String readFreshValue() throws ParameterException {
        for (CellInfo cell : CellInfoReader.read(context)) {
            if (cell instanceof CellInfoGsm && cell.isRegistered()) {
                CellIdentityGsm identity = ((CellInfoGsm) cell).getCellIdentity();
                return identity.getMccString() + ":" + identity.getMncString() + ":" + identity.getLac() + ":" + identity.getCid();
            }
        }
        // Reaching here means no listed GSM cell was registered; unregistered neighbour cells
        // never count.
        throw new ParameterUnavailableException("no gsm cell");
    }
}
