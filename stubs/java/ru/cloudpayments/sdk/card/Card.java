// Stand-in for the CloudPayments SDK's card helper (ru.cloudpayments.sdk), which no registry here serves.
package ru.cloudpayments.sdk.card;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

/**
 * Checks card numbers and expiry dates, and builds the card data (cryptogram) that is sent for
 * payment. The cryptogram carries the card's first six and last four digits, its expiry (YYMM)
 * and the merchant's public id in the clear; the full number and CVV go in only as a SHA-256
 * digest, never as plain text.
 */
public final class Card {
    private static final String CRYPTOGRAM_VERSION = "02";

    private Card() {}

    /** Digits only (spaces and dashes are dropped), 13 to 19 of them, passing the Luhn check. */
    public static boolean isValidNumber(String number) {
        String digits = digits(number);
        if (digits == null || digits.length() < 13 || digits.length() > 19) return false;
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** "MM/YY" (or "MM/YYYY") with a month 1-12, not yet past at the end of that month. */
    public static boolean isValidExpDate(String expDate) {
        int[] monthYear = parseExpDate(expDate);
        if (monthYear == null) return false;
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        return monthYear[1] > year || (monthYear[1] == year && monthYear[0] >= month);
    }

    /** Null when the number or expiry is invalid, the CVV is not 3-4 digits, or there is no public id. */
    public static String cardCryptogram(String number, String expDate, String cvv, String publicId) {
        String digits = digits(number);
        int[] monthYear = parseExpDate(expDate);
        if (!isValidNumber(digits) || monthYear == null || cvv == null || !cvv.matches("\\d{3,4}")
                || publicId == null || publicId.isEmpty()) {
            return null;
        }
        String expiry = String.format(java.util.Locale.US, "%02d%02d", monthYear[1] % 100, monthYear[0]);
        String digest;
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] hash = sha.digest((digits + "@" + expiry + "@" + cvv + "@" + publicId).getBytes(StandardCharsets.UTF_8));
            digest = Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return CRYPTOGRAM_VERSION + digits.substring(0, 6) + digits.substring(digits.length() - 4)
                + expiry + publicId + "@" + digest;
    }

    private static String digits(String number) {
        if (number == null) return null;
        String stripped = number.replaceAll("[\\s-]", "");
        return stripped.matches("\\d+") ? stripped : null;
    }

    /** Returns {month, four-digit year}, or null. */
    private static int[] parseExpDate(String expDate) {
        if (expDate == null) return null;
        String[] parts = expDate.trim().split("/");
        if (parts.length != 2 || !parts[0].matches("\\d{1,2}") || !parts[1].matches("\\d{2}|\\d{4}")) return null;
        int month = Integer.parseInt(parts[0]);
        int year = Integer.parseInt(parts[1]);
        if (month < 1 || month > 12) return null;
        if (parts[1].length() == 2) year += 2000;
        return new int[] {month, year};
    }
}
