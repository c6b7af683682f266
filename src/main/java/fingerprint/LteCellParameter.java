/*
 * Finds the first registered LTE cell among those CellInfoReader lists and joins its country code,
 * network code, TAC and CI with colons. Through TimeCachedParameter a good read is cached, and the
 * unavailable error thrown when no such cell exists lets the cached value stand in.
 */
package fingerprint;

import android.content.Context;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The registered LTE cell as "mcc:mnc:tac:ci".
 */
class LteCellParameter extends TimeCachedParameter<String> {
    private final Context context;

    LteCellParameter(Context context, ValueCache cache) {
        super(ParameterType.LteCell, cache);
        this.context = context;
    }

    @Override
    protected String readFreshValue() throws ParameterException {
        for (CellInfo cell : CellInfoReader.read(context)) {
            if (cell instanceof CellInfoLte && cell.isRegistered()) {
                CellIdentityLte identity = ((CellInfoLte) cell).getCellIdentity();
                return identity.getMccString() + ":" + identity.getMncString() + ":" + identity.getTac() + ":" + identity.getCi();
            }
        }
        // Reaching here means no listed LTE cell was registered; unregistered neighbour cells
        // never count.
        throw new ParameterUnavailableException("no lte cell");
    }
}
