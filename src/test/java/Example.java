/*
 * Runs the two wrappers by hand under Robolectric: it creates, binds and unbinds a
 * BluetoothLeService and prints the results, then watches a folder for a set time so that logged
 * file events show on standard output.
 */
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.nio.file.Files;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import solbeza.BluetoothLeService;
import telrarex.FilePickerFileObserver;

/** The start: does Android's part for the wrappers, with Robolectric as their host. */
@RunWith (RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run () throws Exception
	{
		ShadowLog.stream = System.out;
		BluetoothLeService service = Robolectric.buildService (BluetoothLeService.class).create ().get ();
		IBinder binder = service.onBind (new Intent ());
		// The binder's peer args are what it was activated with in TypeManager; WrappersTest
		// expects the first one to be this service.
		System.out.println ("onBind: " + binder + ", whose peer holds " + TypeManager.peer (binder).args () [0]);
		System.out.println ("onUnbind: " + service.onUnbind (new Intent ()));

		String folder = System.getProperty ("folder");
		File dir = folder != null ? new File (folder) : Files.createTempDirectory ("watched").toFile ();
		// This is 5 when the seconds property is unset or not an integer, and the sleep below
		// multiplies in long, so large values cannot overflow int.
		int seconds = Integer.getInteger ("seconds", 5);
		FilePickerFileObserver observer = new FilePickerFileObserver (dir.getPath ());
		observer.startWatching ();
		System.out.println ("watching " + dir + " for " + seconds + " s");
		Thread.sleep (seconds * 1000L);
		observer.stopWatching ();
	}
}
