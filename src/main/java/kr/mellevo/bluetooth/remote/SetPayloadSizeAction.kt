package kr.mellevo.bluetooth.remote

class SetPayloadSizeAction(
  private val sts: BluetoothRemoteSts,
  private val mtu: Int
) : () -> Unit {

  override fun invoke() {
    // MTU minus 5, clamped to 20..512; for example, 185 gives 180, and 23 gives 18, which is
    // raised to 20.
    sts.maxBatchSize.set((mtu - 5).coerceIn(20, 512))
  }
}
