package v4;

/** Per-item state given to a duplicated item. */
public class EditableItemState {
}
