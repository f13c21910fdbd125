package allfiles;

import com.network.Status;

public abstract class StateSwitchMap {
   // Branch index for each request status, used when switching on a Status value.
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized to every Status constant; slots left at 0 match no case, so that Status falls to the
      // switch default.
      int[] mapping = new int[Status.values().length];
      // Each lookup catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead
      // of failing class initialisation.
      try {
         mapping[Status.LOADING.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[Status.SUCCESS.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[Status.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
