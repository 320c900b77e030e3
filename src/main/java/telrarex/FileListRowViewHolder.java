/*
 * Java-side peer for a managed view holder of a file list row. It has no native methods; the
 * two-argument constructor hands a TextView and an ImageView to the managed constructor. The Java
 * object stores neither view.
 */
package telrarex;

public class FileListRowViewHolder
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods="";
	static {
		mono.android.Runtime.register ("Maxithermal.Open.FileListRowViewHolder, Maxithermal 2", FileListRowViewHolder.class, __md_methods);
	}

	private java.util.ArrayList refList;
	public FileListRowViewHolder ()
	{
		super ();
		// Skipped for subclass instances, whose runtime class differs.
		if (getClass () == FileListRowViewHolder.class)
			mono.android.TypeManager.Activate ("Maxithermal.Open.FileListRowViewHolder, Maxithermal 2", "", this, new java.lang.Object[] {  });
	}


	public FileListRowViewHolder (android.widget.TextView textView, android.widget.ImageView imageView)
	{
		super ();
		// The colon separates argument type names, so this string describes two parameters
		// matching the two array elements in order.
		if (getClass () == FileListRowViewHolder.class)
			mono.android.TypeManager.Activate ("Maxithermal.Open.FileListRowViewHolder, Maxithermal 2", "Android.Widget.TextView, Mono.Android:Android.Widget.ImageView, Mono.Android", this, new java.lang.Object[] { textView, imageView });
	}

	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created on first use; later adds go to the same list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
