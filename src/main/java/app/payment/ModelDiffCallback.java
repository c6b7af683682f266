/*
 * Abstract DiffUtil item callback base, typed by the list model.
 */
package app.payment;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ModelDiffCallback<Model> extends DiffUtil.ItemCallback<Model> {
}
