/*
 * Holds the four header bindings that make up the group detail header area. The constructor stores
 * each one and registers it as a contained binding, so all four are parented to this binding. The
 * subclass decides when they are refreshed.
 */
package app.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GroupDetailHeadsBaseBinding extends ViewDataBinding {


    public final AbstractGroupDetailBinding head1;//header1
    public final CommonDetailBinding head2;//header2
    public final CommonDetailBinding2 head3;//header3
    public final GroupDetailBinding2 head4;//header4


    public GroupDetailHeadsBaseBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       AbstractGroupDetailBinding header1,
                                       CommonDetailBinding header2,
                                       CommonDetailBinding2 header3,
                                       GroupDetailBinding2 header4)

    {
        // localFieldCount sets how many observer slots the superclass reserves. The subclass
        // passes 4, one per header.
        super(bindingComponent, root, localFieldCount);

        this.head1 = header1;
        setContainedBinding(this.head1);
        this.head2 = header2;
        setContainedBinding(this.head2);
        this.head3 = header3;
        setContainedBinding(this.head3);
        this.head4 = header4;
        setContainedBinding(this.head4);

    }


}
