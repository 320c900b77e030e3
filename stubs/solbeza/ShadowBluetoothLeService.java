// Stand-in for the managed BluetoothLeService of the app's assembly, which does not run here: a
// Robolectric shadow that answers the wrapper's natives as the managed overrides do.
package solbeza;

import android.content.Intent;
import android.os.IBinder;

import mono.android.Runtime;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowService;

@Implements (BluetoothLeService.class)
public class ShadowBluetoothLeService extends ShadowService
{
	@RealObject
	private BluetoothLeService service;

	@Implementation
	protected IBinder n_onBind (Intent intent)
	{
		Runtime.link (BluetoothLeService.class, "n_onBind", "(Landroid/content/Intent;)Landroid/os/IBinder;");
		return new BluetoothLeService_LocalBinder (service);
	}

	/** Service's own answer, since the wrapper binds no onRebind. */
	@Implementation
	protected boolean n_onUnbind (Intent intent)
	{
		Runtime.link (BluetoothLeService.class, "n_onUnbind", "(Landroid/content/Intent;)Z");
		return false;
	}
}
