/*
 * Paid-event listener stub that always reports itself as listening but drops every event it
 * receives.
 */
package ads.client;

public final class PaidEventListenerStub extends PaidEventListenerStubBase
{

    public PaidEventListenerStub()
    {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean isListening()
    {
        return true;
    }

    @Override
    public final void onPaidEvent(PaidEventData event)
    {
    }
    
}
