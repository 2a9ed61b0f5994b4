/*
 * Supplies a BikeTakeReturnPhotoViewModel by calling provideBikeTakeReturnPhotoViewModel on the
 * module passed at construction, with no other inputs. Nothing is cached here: every get() asks
 * the module again. A null result is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package bike.returnphoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel;

public final class BikeTakeReturnPhotoViewModelFactory implements Factory<BikeTakeReturnPhotoViewModel> {

    public final BikeTakeReturnPhotoViewModelModule component;


    public BikeTakeReturnPhotoViewModelFactory(BikeTakeReturnPhotoViewModelModule component){
        this.component = component;
    }


    @Override() public BikeTakeReturnPhotoViewModel get() {
        return provideBikeTakeReturnPhotoViewModel(component);
    }


    public static BikeTakeReturnPhotoViewModelFactory create(BikeTakeReturnPhotoViewModelModule component){
        return new BikeTakeReturnPhotoViewModelFactory(component);
    }


    public static BikeTakeReturnPhotoViewModel provideBikeTakeReturnPhotoViewModel(BikeTakeReturnPhotoViewModelModule instance){
        return Preconditions.checkNotNullFromProvides(instance.provideBikeTakeReturnPhotoViewModel());
    }
}
