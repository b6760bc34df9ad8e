package unnamed;

public class IndexedModel extends CodePayload {
    public int index;
}
