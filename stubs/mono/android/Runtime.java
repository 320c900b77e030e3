// Stand-in for the Mono runtime's registration of Java callable wrappers, which the runtime is not
// here to do: it keeps each wrapper's managed type and the natives that its __md_methods binds.
package mono.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Only records each type's managed name and natives, where the Mono runtime's register binds them;
 * link then fails like an unbound native.
 */
public class Runtime
{
	private record Registration (String managedType, Map<String, String> natives) {}

	private static final Map<Class<?>, Registration> registrations = new HashMap<> ();

	/** Reads methods as entries of name, JNI signature and handler, each ended by a newline. */
	public static synchronized void register (String managedType, Class<?> javaType, String methods)
	{
		Map<String, String> natives = new HashMap<> ();
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] parts = entry.split (":");
			natives.put (parts [0], parts [1]);
		}
		registrations.put (javaType, new Registration (managedType, natives));
	}

	/** Fails, as an unbound native does on a device, unless javaType registered name with signature. */
	public static synchronized void link (Class<?> javaType, String name, String signature)
	{
		Registration registration = registrations.get (javaType);
		if (registration == null)
			throw new UnsatisfiedLinkError (javaType.getName () + " is not registered");
		if (!signature.equals (registration.natives.get (name)))
			throw new UnsatisfiedLinkError (registration.managedType + " binds no " + name + signature);
	}
}
