/*
 * Builds the value from the cell list that CellInfoReader returns, formatting the first cell that
 * is both WCDMA and registered. The reading runs in readFreshValue, which overrides
 * TimeCachedParameter. The ValueCache passed in goes straight to that base class.
 */
package fingerprint;

import android.content.Context;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoWcdma;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The registered WCDMA cell as "mcc:mnc:lac:cid".
 */
class WcdmaCellParameter extends TimeCachedParameter<String> {
    private final Context context;

    WcdmaCellParameter(Context context, ValueCache cache) {
        super(ParameterType.WcdmaCell, cache);
        this.context = context;
    }

    @Override
    protected String readFreshValue() throws ParameterException {
        // The loop returns at the first match, so any later registered WCDMA cells are ignored.
        for (CellInfo cell : CellInfoReader.read(context)) {
            if (cell instanceof CellInfoWcdma && cell.isRegistered()) {
                CellIdentityWcdma identity = ((CellInfoWcdma) cell).getCellIdentity();
                // If the identity has no MCC or MNC string, Java string concatenation writes the
                // text null in that place.
                return identity.getMccString() + ":" + identity.getMncString() + ":" + identity.getLac() + ":" + identity.getCid();
            }
        }
        // Reached when the list is empty or holds no registered WCDMA cell.
        throw new ParameterUnavailableException("no wcdma cell");
    }
}
