package unnamed;

/** Where the player keeps its playback progress (PlayerConfig's progressManager). */
public abstract class LongStore {
}
