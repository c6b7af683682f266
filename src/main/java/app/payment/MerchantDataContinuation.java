/*
 * Keeps loadMerchantData's state across a suspension. The L$ and Z$ fields hold its saved values,
 * result holds the value it resumes with, and label holds the step reached. The owner repository
 * is kept for re-entry.
 */
package app.payment;

import android.os.Parcelable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.data.dto.MerchantDataWithOrderId;

/** Continuation holding the suspended state of {@link PaymentRepository2#loadMerchantData}. */
public final class MerchantDataContinuation extends ContinuationImpl {
    public Parcelable L$0;
    public MerchantDataWithOrderId L$1;
    public MerchantDataWithOrderId L$2;
    public String L$3;
    public String L$4;
    public PaymentParams L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PaymentRepository2 this$0;

    public MerchantDataContinuation(PaymentRepository2 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping the step bits below it.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadMerchantData with null and false arguments and this object as the
        // continuation, after the result is stored.
        return PaymentRepository2.loadMerchantData(this.this$0, null, false, this);
    }
}
