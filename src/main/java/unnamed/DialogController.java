package unnamed;

/**
 * Something that can show and hide a dialog.
 */
public interface DialogController {

    void hideDialog();

    void showDialog();
}
