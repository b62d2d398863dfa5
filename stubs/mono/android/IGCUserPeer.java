package mono.android;

/**
 * Stand-in of the Xamarin.Android runtime's interface for Java peers whose references its garbage
 * collector keeps.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
