/*
 * Checks the wrappers under Robolectric, where shadows answer the natives: each shadowed native
 * first asks Runtime whether it is registered, peers show up in TypeManager, and observer events
 * reach ShadowLog, so the tests assert on those tables and that log.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.FileObserver;
import android.os.IBinder;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import solbeza.BluetoothLeService;
import solbeza.BluetoothLeService_LocalBinder;
import telrarex.FileListRowViewHolder;
import telrarex.FilePickerFileObserver;

@RunWith (RobolectricTestRunner.class)
public class WrappersTest
{
	// JUnit makes a new WrappersTest for each test, so every test starts from its own freshly
	// created service rather than a shared one.
	private final BluetoothLeService service = Robolectric.buildService (BluetoothLeService.class).create ().get ();

	@Test
	public void bindGivesLocalBinderOfThatService ()
	{
		IBinder binder = service.onBind (new Intent ());
		assertTrue (binder instanceof BluetoothLeService_LocalBinder);
		// The binder's peer was activated with this very service as its first argument, which ties
		// the binder back to the service that bound it.
		assertSame (service, TypeManager.peer (binder).args () [0]);
	}

	@Test
	public void unbindAnswersManagedAnswer ()
	{
		assertFalse (service.onUnbind (new Intent ()));
	}

	@Test
	public void nativeMissingFromTableIsUnbound ()
	{
		String managedType = "Maxithermal.BLE.BluetoothLeService, Maxithermal 2";
		// An empty method list replaces BluetoothLeService's entry with one that has no natives,
		// so Runtime.link in the shadow's n_onBind throws; the finally block restores __md_methods
		// because the static table outlives this test.
		Runtime.register (managedType, BluetoothLeService.class, "");
		try {
			assertThrows (UnsatisfiedLinkError.class, () -> service.onBind (new Intent ()));
		} finally {
			Runtime.register (managedType, BluetoothLeService.class, BluetoothLeService.__md_methods);
		}
	}

	@Test
	public void binderWithDescriptor () throws Exception
	{
		assertEquals ("solbeza.ILocal", new BluetoothLeService_LocalBinder ("solbeza.ILocal").getInterfaceDescriptor ());
	}

	@Test
	public void rowHolderHandsViewsToPeerButSubclassActivatesNone ()
	{
		TextView text = new TextView (RuntimeEnvironment.getApplication ());
		ImageView image = new ImageView (RuntimeEnvironment.getApplication ());
		assertArrayEquals (new Object[] { text, image }, TypeManager.peer (new FileListRowViewHolder (text, image)).args ());
		// An anonymous subclass is a different class from the wrapper itself, and the test expects
		// no peer to be activated for it, so peer gives null.
		assertNull (TypeManager.peer (new FileListRowViewHolder (text, image) {}));
	}

	@Test
	public void observerHandsEventsToManagedHandler () throws Exception
	{
		File dir = Files.createTempDirectory ("watched").toFile ();
		// Watching only CREATE and DELETE keeps any other kind of event out of the comparison with
		// the expected list.
		FilePickerFileObserver observer = new FilePickerFileObserver (dir.getPath (), FileObserver.CREATE | FileObserver.DELETE);
		observer.startWatching ();
		File file = new File (dir, "a.txt");
		assertTrue (file.createNewFile ());
		assertTrue (file.delete ());
		List<String> expected = List.of (FileObserver.CREATE + " a.txt", FileObserver.DELETE + " a.txt");
		// Events arrive asynchronously, so this polls every 100 ms for up to about 10 s, and then
		// the final assert reports any mismatch.
		for (int i = 0; i < 100 && !events ().equals (expected); i++)
			Thread.sleep (100);
		observer.stopWatching ();
		assertEquals (expected, events ());
	}

	private static List<String> events ()
	{
		return ShadowLog.getLogsForTag ("FilePickerFileObserver").stream ().map (log -> log.msg).collect (Collectors.toList ());
	}

	@Test
	public void referencesStayReachableUntilCleared () throws Exception
	{
		TextView text = new TextView (RuntimeEnvironment.getApplication ());
		File dir = Files.createTempDirectory ("watched").toFile ();
		// There is one case for each wrapper type; clearing first starts each peer from an empty
		// set, so the later clear is the only thing that can free the added object.
		for (IGCUserPeer peer : new IGCUserPeer[] { service, new BluetoothLeService_LocalBinder (),
				new FileListRowViewHolder (text, new ImageView (text.getContext ())), new FilePickerFileObserver (dir) }) {
			peer.monodroidClearReferences ();
			WeakReference<Object> added = add (peer);
			System.gc ();
			assertNotNull (added.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so it is repeated up to 10 times until the weak
			// reference clears.
			for (int i = 0; i < 10 && added.get () != null; i++)
				System.gc ();
			assertNull (added.get ());
		}
	}

	private static WeakReference<Object> add (IGCUserPeer peer)
	{
		// The object is made in this separate frame so that no local variable keeps it reachable;
		// after the return, the peer is its only strong holder.
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}
}
