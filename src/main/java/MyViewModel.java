/*
 * An empty ViewModel subclass that adds no state or behaviour.
 */
import android.arch.lifecycle.ViewModel;

public class MyViewModel extends ViewModel
{
}
