// Stand-in for the managed FilePickerFileObserver of the app's assembly, which does not run here:
// a Robolectric shadow whose n_onEvent is the managed handler, logging each event and path.
package telrarex;

import android.util.Log;

import mono.android.Runtime;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFileObserver;

@Implements (FilePickerFileObserver.class)
public class ShadowFilePickerFileObserver extends ShadowFileObserver
{
	@Implementation
	protected void n_onEvent (int event, String path)
	{
		Runtime.link (FilePickerFileObserver.class, "n_onEvent", "(ILjava/lang/String;)V");
		Log.i ("FilePickerFileObserver", event + " " + path);
	}
}
