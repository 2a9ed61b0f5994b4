package kr.mellevo.socarapp4.feature.reservation.map

/**
 * 주소 선택 모드를 지도 중심 위치로 설정하는 함수 클래스
 *
 * @property viewModel RentMapViewModel 인스턴스
 */
class AddressModeToMapCenter(val viewModel: RentMapViewModel) : Function1<RentMapViewModel.AddressMode, Unit> {

    /**
     * 주소 선택 모드를 지도 중심 위치로 설정
     *
     * 모드를 [RentMapViewModel.AddressMode.MAP_CENTER]로 설정합니다.
     *
     * @param addressMode 주소 선택 모드 (사용되지 않음, 항상 MAP_CENTER로 설정)
     */
    override fun invoke(addressMode: RentMapViewModel.AddressMode) {
        // The incoming mode is ignored, so any emitted mode resets the subject to MAP_CENTER.
        viewModel.addressMode.onNext(RentMapViewModel.AddressMode.MAP_CENTER)
    }
}
