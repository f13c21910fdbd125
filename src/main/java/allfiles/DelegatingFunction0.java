/*
 * Zero-argument callback bound to an AllFilesFragment. Selector 0 calls showCreateMenu and any
 * other value calls createAdapter; invoke returns that method's result.
 */
package allfiles;

import functions.LazyProducer;

public final class DelegatingFunction0 implements LazyProducer {
   public final int selector;
   public final AllFilesFragment owner;

   public DelegatingFunction0(AllFilesFragment owner, int selector) {
      this.selector = selector;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.selector != 0 ? AllFilesFragment.createAdapter(this.owner) : AllFilesFragment.showCreateMenu(this.owner);
   }
}
