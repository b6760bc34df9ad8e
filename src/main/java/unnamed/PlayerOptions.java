package unnamed;

/** The player type of the quiz's video view. */
public abstract class PlayerOptions extends PlayerBase {
}
