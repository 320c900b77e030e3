// Stand-in for the Mono runtime's IGCUserPeer, which the runtime is not here to give: the GC
// bridge's hold on the Java objects that a managed peer references.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
