// Stand-in for the Mono runtime's TypeManager, which the runtime is not here to give: Activate
// keeps the managed peer that it would make for a wrapper, held weakly.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Activate builds no managed object, unlike the Mono runtime's; it records type and args, weakly
 * keyed, for peer.
 */
public class TypeManager
{
	/** The managed type, its constructor's parameter types and the args that it was made with. */
	public record Peer (String type, String[] parameterTypes, Object[] args) {}

	private static final Map<Object, Peer> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	/** The signature names the managed constructor's parameter types, ":" between them, "" for none. */
	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		String[] parameterTypes = signature.isEmpty () ? new String [0] : signature.split (":");
		if (parameterTypes.length != args.length)
			throw new IllegalArgumentException (typeName + " (" + signature + ") takes no " + args.length + " args");
		peers.put (instance, new Peer (typeName, parameterTypes, args));
	}

	/** The instance's managed peer, or null when none was activated. */
	public static Peer peer (Object instance)
	{
		return peers.get (instance);
	}
}
