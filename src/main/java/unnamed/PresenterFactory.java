package unnamed;

/** Makes the player a video view plays with (PlayerConfig's playerFactory). */
public abstract class PresenterFactory {
}
