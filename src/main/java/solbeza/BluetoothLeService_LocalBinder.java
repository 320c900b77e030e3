/*
 * Java-side peer for a managed Binder subclass nested in the service type. The method table is
 * empty, so the Mono runtime registers the class only for identity and construction. Each
 * constructor runs the Java superclass constructor, then activates the managed object with a
 * type-signature string that names the managed types of its arguments, in order.
 */
package solbeza;

import android.os.Binder;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BluetoothLeService_LocalBinder
	extends Binder
	implements
		IGCUserPeer
{
/** @hide */
	public static final String __md_methods="";
	static {
		mono.android.Runtime.register ("Maxithermal.BLE.BluetoothLeService+LocalBinder, Maxithermal 2", BluetoothLeService_LocalBinder.class, __md_methods);
	}

	private ArrayList refList;
	public BluetoothLeService_LocalBinder ()
	{
		super ();
		// Only an exact instance of this class is activated here; a subclass instance skips it.
		if (getClass () == BluetoothLeService_LocalBinder.class)
			TypeManager.Activate ("Maxithermal.BLE.BluetoothLeService+LocalBinder, Maxithermal 2", "", this, new Object[] {  });
	}


	/**
	 * The descriptor is used twice: by the Java Binder superclass and, as "System.String,
	 * mscorlib", by the managed constructor.
	 */
	public BluetoothLeService_LocalBinder (String descriptor)
	{
		super (descriptor);
		if (getClass () == BluetoothLeService_LocalBinder.class)
			TypeManager.Activate ("Maxithermal.BLE.BluetoothLeService+LocalBinder, Maxithermal 2", "System.String, mscorlib", this, new Object[] { descriptor });
	}


	/**
	 * The Java superclass gets no argument; the service reference reaches only the managed
	 * constructor, whose signature names the service type.
	 */
	public BluetoothLeService_LocalBinder (BluetoothLeService service)
	{
		super ();
		if (getClass () == BluetoothLeService_LocalBinder.class)
			TypeManager.Activate ("Maxithermal.BLE.BluetoothLeService+LocalBinder, Maxithermal 2", "Maxithermal.BLE.BluetoothLeService, Maxithermal 2", this, new Object[] { service });
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		// Allocated lazily, so a peer that never receives a reference holds no list.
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
}
