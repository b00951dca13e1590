package resource;

import com.quaratia.ltjlbfsj.R;

/** View ids the bindings look up by these names. */
public final class IdRes {
    private IdRes() {}

    public static final int tb_head = R.id.tb_head;
}
