package shape;

/** Per-item state given to a duplicated item. */
public class EditableItemState {
}
