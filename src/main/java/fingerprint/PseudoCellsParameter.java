/*
 * Counts every cell CellInfoReader lists, registered or not, and returns the count as text, with
 * no caching, so each read queries again.
 */
package fingerprint;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * How many cells the device sees, registered or not.
 */
class PseudoCellsParameter extends Parameter<String> {
    private final Context context;

    PseudoCellsParameter(Context context) {
        super(ParameterType.PseudoCells);
        this.context = context;
    }

    @Override
    protected String readValue() throws ParameterException {
        return String.valueOf(CellInfoReader.read(context).size());
    }
}
