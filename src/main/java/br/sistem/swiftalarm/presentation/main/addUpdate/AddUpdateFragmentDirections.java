/*
 * Lists the navigation actions that leave the add/update screen. The one action carries no
 * arguments and only names its destination id.
 */
package br.sistem.swiftalarm.presentation.main.addUpdate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.sistem.swiftalarm.R;

public class AddUpdateFragmentDirections {
  private AddUpdateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddUpdateFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_addUpdateFragment_to_home_fragment);
  }
}
