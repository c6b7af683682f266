package app.payment;

import kotlin.text.StringsKt;

public final class AmountFormatter {
  /**
   * A null value is never greater, so this returns false rather than throwing.
   */
  public static final boolean isGreaterThan(Integer value, int limit){
      return value != null && value.intValue() > limit;
  }

  /**
   * Maps null to 0; any non-null value is unboxed unchanged.
   */
  public static final int toIntOrZero(Integer value) {
    return (value != null) ? value : 0;
  }

  /**
   * Formats an amount in minor units: a comma goes before the last two digits,
   * thousands are split by spaces and a ",00" ending is dropped.
   */
  public static final String formatAmount(long value) {
    String digits = String.valueOf(value);
    // Two digits get a zero whole part: 45 becomes "0,45".
    if (digits.length() == 2) {
        return "0,".concat(digits);
    } else if (digits.length() > 2) {
        String formatted = StringsKt.replaceRange(digits, digits.length() - 2, digits.length() - 2, ",").toString();
        int digitCount = 0;
        for (int index = formatted.length() - 4; -1 < index; index--) {
            digitCount++;
            if (digitCount != 0 && digitCount % 3 == 0 && index != 0) {
                formatted = StringsKt.replaceRange(formatted, index, index, " ").toString();
            }
        }
        return (formatted.charAt(formatted.length() - 1) == '0' && formatted.charAt(formatted.length() - 2) == '0') ? StringsKt.removeRange(formatted, formatted.length() - 3, formatted.length()).toString() : formatted;
    } else {
        // One digit gets a zero whole part: 5 becomes "0,05", and 0 becomes "0,0".
        return (value == 0) ? "0,0" : "0,0".concat(digits);
    }
  }
}
