package app.di;

/**
 * A base type for view model components; it declares no members.
 */
public abstract class ViewModelComponentBase implements rd.d_2.a_2,
        ud.a_2{

}
