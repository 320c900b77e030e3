/*
 * Java-side peer for a managed FileObserver. The framework calls onEvent for each watched change,
 * and it goes to the native n_onEvent implemented by the managed class. The six constructors
 * mirror FileObserver's overloads: a File, a path string or a list of Files, each with or without
 * an event mask. Each first builds the Java observer, then activates the managed object with
 * matching arguments. refList keeps objects reachable for the managed side.
 */
package telrarex;

public class FilePickerFileObserver
	extends android.os.FileObserver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods="n_onEvent:(ILjava/lang/String;)V:GetOnEvent_ILjava_lang_String_Handler\n";
	static {
		// This binds n_onEvent to its managed handler; without it the native call in onEvent has
		// no implementation.
		mono.android.Runtime.register ("Maxithermal.Open.FilePickerFileObserver, Maxithermal 2", FilePickerFileObserver.class, __md_methods);
	}

	private native void n_onEvent (int event, java.lang.String path);

	private java.util.ArrayList refList;
	public FilePickerFileObserver (java.io.File file)
	{
		super (file);
		// Activation happens only for an exact instance of this class, not for a subclass.
		if (getClass () == FilePickerFileObserver.class)
			mono.android.TypeManager.Activate ("Maxithermal.Open.FilePickerFileObserver, Maxithermal 2", "Java.IO.File, Mono.Android", this, new java.lang.Object[] { file });
	}


	public FilePickerFileObserver (java.io.File file, int mask)
	{
		super (file, mask);
		// The mask travels as a Java int but is described to the managed side as a
		// FileObserverEvents value, so the same bits are read as that enum.
		if (getClass () == FilePickerFileObserver.class)
			mono.android.TypeManager.Activate ("Maxithermal.Open.FilePickerFileObserver, Maxithermal 2", "Java.IO.File, Mono.Android:Android.OS.FileObserverEvents, Mono.Android", this, new java.lang.Object[] { file, mask });
	}


	public FilePickerFileObserver (java.lang.String path)
	{
		super (path);
		if (getClass () == FilePickerFileObserver.class)
			mono.android.TypeManager.Activate ("Maxithermal.Open.FilePickerFileObserver, Maxithermal 2", "System.String, mscorlib", this, new java.lang.Object[] { path });
	}


	public FilePickerFileObserver (java.lang.String path, int mask)
	{
		super (path, mask);
		if (getClass () == FilePickerFileObserver.class)
			mono.android.TypeManager.Activate ("Maxithermal.Open.FilePickerFileObserver, Maxithermal 2", "System.String, mscorlib:Android.OS.FileObserverEvents, Mono.Android", this, new java.lang.Object[] { path, mask });
	}


	public FilePickerFileObserver (java.util.List files)
	{
		super (files);
		// The list is described as a managed IList of File, the type the managed constructor
		// takes.
		if (getClass () == FilePickerFileObserver.class)
			mono.android.TypeManager.Activate ("Maxithermal.Open.FilePickerFileObserver, Maxithermal 2", "System.Collections.Generic.IList`1<Java.IO.File>, mscorlib", this, new java.lang.Object[] { files });
	}


	public FilePickerFileObserver (java.util.List files, int mask)
	{
		super (files, mask);
		if (getClass () == FilePickerFileObserver.class)
			mono.android.TypeManager.Activate ("Maxithermal.Open.FilePickerFileObserver, Maxithermal 2", "System.Collections.Generic.IList`1<Java.IO.File>, mscorlib:Android.OS.FileObserverEvents, Mono.Android", this, new java.lang.Object[] { files, mask });
	}

	/**
	 * FileObserver calls this from its own background thread, so the managed handler also runs off
	 * the main thread; the event code and path pass through unchanged.
	 */
	public void onEvent (int event, java.lang.String path)
	{
		n_onEvent (event, path);
	}

	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first reference and then reused.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// A peer with no list yet has nothing to clear.
		if (refList != null)
			refList.clear ();
	}
}
