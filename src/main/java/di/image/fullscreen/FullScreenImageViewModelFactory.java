/*
 * Produces a FullScreenImageViewModel by calling provideFullScreenImageViewModel on the module
 * given at construction; nothing else is needed. Each get() returns whatever the module yields at
 * that moment, with no caching here. A null result raises NullPointerException.
 */
package di.image.fullscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel;

public final class FullScreenImageViewModelFactory implements Factory<FullScreenImageViewModel> {

    public final FullScreenImageViewModelModule component;


    public FullScreenImageViewModelFactory(FullScreenImageViewModelModule component){
        this.component = component;
    }


    @Override() public FullScreenImageViewModel get() {
        return provideFullScreenImageViewModel(component);
    }


    public static FullScreenImageViewModelFactory create(FullScreenImageViewModelModule component){
        return new FullScreenImageViewModelFactory(component);
    }


    public static FullScreenImageViewModel provideFullScreenImageViewModel(FullScreenImageViewModelModule instance){
        return Preconditions.checkNotNullFromProvides(instance.provideFullScreenImageViewModel());
    }
}
