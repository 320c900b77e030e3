/*
 * Java-side peer for a managed Android bound service. The static block registers the class and its
 * native method table with the Mono runtime. The framework's bind and unbind callbacks go straight
 * to native methods that the managed type implements. refList holds Java objects the managed peer
 * asks to keep reachable until it clears them.
 */
package solbeza;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BluetoothLeService
	extends Service
	implements
		IGCUserPeer
{
/** @hide */
	public static final String __md_methods="n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\nn_onUnbind:(Landroid/content/Intent;)Z:GetOnUnbind_Landroid_content_Intent_Handler\n";
	static {
		// Registration has to happen before either native method can be called; each line of
		// __md_methods gives a method name, its JNI signature and the managed handler to bind it
		// to.
		mono.android.Runtime.register ("Maxithermal.BLE.BluetoothLeService, Maxithermal 2", BluetoothLeService.class, __md_methods);
	}

	private ArrayList refList;
	public BluetoothLeService ()
	{
		super ();
		// Activation runs only when the runtime class is exactly this one, so a subclass instance
		// skips it here.
		if (getClass () == BluetoothLeService.class)
			TypeManager.Activate ("Maxithermal.BLE.BluetoothLeService, Maxithermal 2", "", this, new Object[] {  });
	}

	@Override
	public IBinder onBind (Intent intent)
	{
		// The managed handler's result is handed back to the framework unchanged.
		return n_onBind (intent);
	}

	@Override
	public boolean onUnbind (Intent intent)
	{
		return n_onUnbind (intent);
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// The list is created on the first add; clearing empties it but keeps the instance.
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private native IBinder n_onBind (Intent intent);

	private native boolean n_onUnbind (Intent intent);
}
