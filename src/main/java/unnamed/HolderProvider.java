/*
 * Factory that builds a new view holder of type VH on each request.
 */
package unnamed;

public interface HolderProvider<VH extends ViewHolder> {
    VH createHolder();
}
